/*
 * Reports whether a flag is enabled in an optional logging class that is found by reflection.
 * Creating the shared instance logs a fixed line and caches that class in the static field that
 * isEnabled reads.
 */
package app.logging;

import android.util.Log;

import java.lang.reflect.Method;

public class AthenaLogger {

    public static Class<?> athenaClass;

    public static final AthenaLogger instance = new AthenaLogger();

    public AthenaLogger() {
        Log.d("Trancare", "1.0.8");
        athenaClass = loadAthenaClass();
    }

    /**
     * Loads the Athena logging class by reflection; returns null when it is not available.
     */
    public static Class<?> loadAthenaClass() {

        try {
            if (athenaClass == null) {
                athenaClass = Class.forName("transsion.log.Athena");
            }
        } catch (Exception e) {
            return null;
        }

        return athenaClass;
    }


    public boolean isEnabled(long flag) {
        boolean enable = false;
        try {
            if (athenaClass != null) {
                Method isEnableMethod = athenaClass.getDeclaredMethod("isEnable", long.class);
                // The method is called statically with a null receiver; a null result fails
                // unboxing, lands in the catch and returns false.
                enable = (Boolean) isEnableMethod.invoke(null, flag);
            }
        } catch (Exception e) {
            return false;
        }
        return enable;
    }

}
