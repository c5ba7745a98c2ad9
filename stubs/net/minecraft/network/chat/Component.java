// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translate;
    public ChatFormatting color;

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }

    /**
     * Keeps only the last format given, unlike Minecraft, whose styles combine formats such as a
     * colour and bold.
     */
    public Component withStyle(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public String getString() { return translate ? LANGUAGE.getOrDefault(text, text) : text; }
}
