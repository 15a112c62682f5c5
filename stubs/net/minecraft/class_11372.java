// Stand-in for Minecraft's WriteView: the saved data of a block entity, as a map of plain values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11372 {
    public final Map<String, Object> data = new HashMap<>();
}
