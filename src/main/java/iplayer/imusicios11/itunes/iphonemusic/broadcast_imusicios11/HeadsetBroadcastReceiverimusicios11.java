/*
 * Turns headset hook presses into play/pause, next or previous commands, but only when the headset
 * option in AppPreferences is on. Each command goes to ServiceMediaimusicios11 as a start-service
 * intent. Presses are counted in a static field, and a task that runs half a second after the
 * first press reads the count and picks the command, so the number of presses in that window
 * decides the action.
 */
package iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import app.crypto.AppPreferences;

public class HeadsetBroadcastReceiverimusicios11 extends BroadcastReceiver {

    /**
     * Static so the count survives between broadcasts, each of which may reach a fresh receiver
     * instance; the delayed task resets it to 0.
     */
    static int clickCount = 0;

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String intentAction = intent.getAction();
        boolean check = AppPreferences.getInstance(context).isHeadsetEnabled(context);

        if (Intent.ACTION_MEDIA_BUTTON.equals(intentAction) && check) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // A media button intent without a key event is ignored.
            if (event == null) {
                return;
            }
            int action = event.getAction();

            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    // Only key-down counts, so releasing the same press does not add a second
                    // click.
                    if (KeyEvent.ACTION_DOWN == action) {
                        clickCount = clickCount + 1;

                        Handler handler = new Handler();
                        // One click plays/pauses, two skip forward, three go back
                        Runnable r = new Runnable() {
                            public void run() {
                                if (clickCount == 1) {
                                    Intent intent = new Intent(context, ServiceMediaimusicios11.class);
                                    intent.setAction("iplayer.imusicios11.itunes.iphonemusic.play_noti");
                                    context.startService(intent);
                                }
                                if (clickCount == 2) {
                                    Intent intent = new Intent(context, ServiceMediaimusicios11.class);
                                    intent.setAction("iplayer.imusicios11.itunes.iphonemusic.next_noti");
                                    context.startService(intent);
                                }
                                if (clickCount == 3) {
                                    Intent intent = new Intent(context, ServiceMediaimusicios11.class);
                                    intent.setAction("iplayer.imusicios11.itunes.iphonemusic.prev_noti");
                                    context.startService(intent);
                                }
                                clickCount = 0;
                            }

                        };

                        // Only the first and second press post a task, and a third press just
                        // raises the count. Example: presses at 0, 200 and 400 ms set the count to
                        // 3. The task posted at 0 runs at 500 ms, sees 3, sends previous and
                        // resets to 0, so the task posted at 200 ms finds 0 and sends nothing.
                        if (clickCount == 1) {
                            handler.postDelayed(r, 500);
                        } else if (clickCount == 2) {
                            handler.postDelayed(r, 500);
                        }

                    }

            }
        }

    }
}
