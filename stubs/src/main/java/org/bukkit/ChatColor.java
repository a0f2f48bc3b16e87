// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
    RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Uppercase codes stay untranslated here, unlike Bukkit.
        return textToTranslate.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "§");
    }
}
