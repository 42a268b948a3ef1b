package com.fenrevio.basementortools.tools.base64;

import java.util.Base64;

/**
 * Stand-in for the maker's tools library: Base64 through the JDK.
 */
public class ToolBase64 {

    public static String encodeBase64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
