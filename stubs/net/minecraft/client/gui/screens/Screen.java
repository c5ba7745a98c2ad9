// Stand-in for Minecraft's screen, as text lines.
package net.minecraft.client.gui.screens;

import java.util.*;

public class Screen {
    public final List<String> lines = new ArrayList<>();
}
