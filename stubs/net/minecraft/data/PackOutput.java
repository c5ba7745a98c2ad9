// Stand-in for Minecraft's pack output: writes and prints JSON files.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;

public class PackOutput {
    private final Path root;
    public PackOutput(Path root) { this.root = root; }

    /**
     * Writes files itself here, whereas Minecraft's PackOutput only resolves paths and providers
     * save through a cached output.
     */
    public void write(String path, JsonObject json) {
        Path file = root.resolve(path);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println(file);
    }
}
