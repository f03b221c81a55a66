// Stand-in for the remote-controlled ad helper MainActivity starts (not served here): it loads
// and shows no ad.
package lib.sparkad;

import android.content.Context;

public class Rcontrol {
    public Rcontrol(Context context, String path, String admobUnitId, String facebookPlacementId1, String facebookPlacementId2) {
    }
}
