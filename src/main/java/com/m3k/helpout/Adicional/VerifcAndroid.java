package com.m3k.helpout.Adicional;

import android.os.Build;

/**
 * Classe meramente adicional
 * Se pode verificar se a versão do android do dispositivo em uso e superior,
 * igual ou inferior a alguma versão especificadas pelo dev
 */

public class VerifcAndroid {

     private static float versaoAndroid;
     static {
        // RELEASE pode ter mais de um ponto (ex.: "7.1.1"); usa apenas major.minor
        String[] partes = Build.VERSION.RELEASE.split("\\.");
        String versao = partes.length > 1 ? partes[0] + "." + partes[1] : partes[0];
        try {
            versaoAndroid = Float.parseFloat(versao);
        } catch (NumberFormatException e) {
            // A release that is not numeric yields 0, which compares below every real version.
            versaoAndroid = 0f;
        }
     }
    /**
     * Parsed once when the class loads, so every call returns the same value.
     */
    public static float getVersionAndroid(){
        return versaoAndroid;
    }
}
