// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface: the push service. The alias the
// app gives (the name pushes to this user are addressed to) is kept in the shared preferences file
// "cn.jpush.android", keys "alias" and "sequence".
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static final String PREFS = "cn.jpush.android";

    /** Sets this device's alias; sequence numbers the request. */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("alias", alias)
                .putInt("sequence", sequence)
                .apply();
    }
}
