/*
 * Packages the manifest and resources with aapt once before any test, then checks the tool's
 * dumps: the badging line must carry the build's application id, version code and version name,
 * and every field of each nested R class must appear in the resource table.
 */
package com.alvilin.telco.barcafreestyle;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.Test;

public class AppPackageTest {
    private static String aapt(String args) throws Exception {
        // Standard error is merged into the output read here.
        Process process = new ProcessBuilder(("aapt " + args).split(" ")).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        // A nonzero exit fails with the tool's output as the message.
        assertTrue(output, process.waitFor() == 0);
        return output;
    }

    @BeforeClass
    public static void packageApp() throws Exception {
        aapt("package -f -M src/main/AndroidManifest.xml -S src/main/res"
                + " -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_");
    }

    @Test
    public void manifestStatesBuildConfigIdentity() throws Exception {
        String badging = aapt("dump badging target/app.ap_");
        assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID
                + "' versionCode='" + BuildConfig.VERSION_CODE
                + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    }

    @Test
    public void everyResourceInRIsPackaged() throws Exception {
        // Dots become underscores to match R field names, such as Theme.App becoming Theme_App.
        String resources = aapt("dump resources target/app.ap_").replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The surrounding colons stop a prefix such as string/app from matching
                // string/app_name.
                String name = ":" + type.getSimpleName() + "/" + field.getName() + ":";
                assertTrue(name, resources.contains(name));
            }
        }
    }
}
