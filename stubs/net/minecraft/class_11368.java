// Stand-in for Minecraft's ReadView: reads the map that a WriteView wrote.
package net.minecraft;

import java.util.Map;

public class class_11368 {
    public final Map<String, Object> data;

    public class_11368(Map<String, Object> data) {
        this.data = data;
    }
}
