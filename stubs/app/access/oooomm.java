// Stand-in for the mobile-keys SDK's string-hiding helper (not served): it decodes nothing and holds no
// text; each call hands back the string it is given.
package app.access;

public final class oooomm {
    public static String bД0414ДДД04140414(String s, char a, char b, char c) {
        return s;
    }

    public static String bДД0414ДД04140414(String s, char a, char b) {
        return s;
    }
}
