/*
 * Blurs a bitmap with RenderScript's intrinsic blur. It first copies the bitmap unless the caller
 * allows in-place reuse, and converts RGB_565 to ARGB_8888 to match the four-byte element the
 * script uses.
 */
package app.crypto;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

final class BitmapBlur {

  private static final String TAG = BitmapBlur.class.getSimpleName();

  private BitmapBlur() {

  }

  public static Bitmap blur(Bitmap src,
      int radius,
      boolean canReuseInBitmap,
      Context context) {

    // Without permission to reuse, a mutable copy is blurred, so the caller's bitmap stays
    // unchanged.
    if (!canReuseInBitmap) {
      src = src.copy(src.getConfig(), true);
    }

    // The blur runs on U8_4 elements, so a 16-bit RGB_565 bitmap is first copied to ARGB_8888.
    if (src.getConfig() == Bitmap.Config.RGB_565) {
      src = toArgb8888(src);
    }

    // Blurs with RenderScript; returns null if RenderScript fails
    RenderScript rs = null;
    Allocation input = null;
    Allocation output = null;
    ScriptIntrinsicBlur script = null;
    try {
      rs = RenderScript.create(context);

      input = Allocation.createFromBitmap(rs, src, Allocation.MipmapControl.MIPMAP_NONE,
          Allocation.USAGE_SCRIPT);
      output = Allocation.createTyped(rs, input.getType());
      script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      script.setRadius(radius);
      script.setInput(input);
      script.forEach(output);
      // The result is written back into the bitmap that was blurred, and that bitmap is returned.
      output.copyTo(src);
    } catch (RSRuntimeException e) {
      Log.e(TAG, "RenderScript known error : https://code.google.com/p/android/issues/detail?id=71347 continue with the FastBlur approach.");
      src = null;
    } finally {
      if (script != null) {
        script.destroy();
      }
      if (output != null) {
        output.destroy();
      }
      if (input != null) {
        input.destroy();
      }
      if (rs != null) {
        rs.destroy();
      }
    }

    return src;
  }

  private static Bitmap toArgb8888(Bitmap bitmap) {
    return bitmap.copy(Bitmap.Config.ARGB_8888, true);
  }
}
