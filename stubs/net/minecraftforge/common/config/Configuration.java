// Stand-in for Forge's Configuration (Minecraft Forge 1.7.10): a .cfg file in Forge's layout.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    private static class Property {
        String value;
        String comment;

        Property(String value) {
            this.value = value;
        }
    }

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private boolean changed;

    public Configuration(File file) {
        // Nothing is read until load() is called, unlike Forge, whose constructor already loads
        // the file.
        this.file = file;
    }

    /** Reads the file when it exists: {@code name {} blocks of {@code X:key=value} lines. */
    public void load() throws IOException {
        if (!file.exists()) return;
        Map<String, Property> category = null;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.endsWith("{")) {
                category = category(line.substring(0, line.length() - 1).trim());
            } else if (line.equals("}")) {
                category = null;
            } else if (category != null && line.indexOf(':') == 1 && line.contains("=")) {
                int eq = line.indexOf('=');
                category.put(line.substring(2, eq), new Property(line.substring(eq + 1)));
            }
        }
    }

    /**
     * The value held to [minValue, maxValue], or the default when it is not a number. A missing
     * key is added with the default.
     */
    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue,
            String comment) {
        Map<String, Property> properties = category(category);
        Property property = properties.get(name);
        if (property == null) {
            property = new Property(Float.toString(defaultValue));
            properties.put(name, property);
            changed = true;
        }
        property.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
        try {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(property.value)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.println();
                out.println(category.getKey() + " {");
                for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
                    if (property.getValue().comment != null) out.println("    # " + property.getValue().comment);
                    out.println("    S:" + property.getKey() + "=" + property.getValue().value);
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        changed = false;
    }

    private Map<String, Property> category(String name) {
        Map<String, Property> category = categories.get(name);
        if (category == null) {
            category = new LinkedHashMap<String, Property>();
            categories.put(name, category);
        }
        return category;
    }
}
