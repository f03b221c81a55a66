/*
 * When this broadcast arrives, sends the stopforeground action to ServiceMediaimusicios11 and then
 * sets the sleep mode in AppPreferences to 0, so the stored sleep setting is cleared after it has
 * acted.
 */
package iplayer.imusicios11.itunes.iphonemusic.broadcast_imusicios11;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import app.crypto.AppPreferences;

public class SleepModeBroadReceiverimusicios11 extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent stopservice = new Intent(context, ServiceMediaimusicios11.class);
        stopservice.setAction("iplayer.imusicios11.itunes.iphonemusic.stopforeground");
        context.startService(stopservice);

        AppPreferences.getInstance(context).setSleepMode(context, 0);
    }


}
