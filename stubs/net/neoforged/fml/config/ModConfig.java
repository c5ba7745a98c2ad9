// Stand-in for NeoForge's config kinds.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
