/*
 * Static forwarders that dismiss a magnifier, check a package's signing certificate, toggle menu
 * group dividers and read a person's name.
 */
package androidx.compose.foundation;

import android.app.Person;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.widget.Magnifier;

public final class h_2 {
    public static void d(Magnifier magnifier) {
        magnifier.dismiss();
    }

    /**
     * The type constant tells PackageManager how to read the certificate bytes, either raw or as a
     * SHA-256 digest; the result is true only on a match.
     */
    public static boolean e(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    public static void c(Menu menu, boolean enabled) {
        menu.setGroupDividerEnabled(enabled);
    }

    public static CharSequence a(Person person) {
        return person.getName();
    }
}
