// Stand-in for Minecraft's Identifier, with its packet codec.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static final class_9139<class_9129, class_2960> field_48267 = class_9139.method_56437(
            (buf, id) -> buf.writeString(id.toString()),
            buf -> method_60654(buf.readString()));

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /**
     * Parses namespace:path; the namespace is minecraft when left out.
     */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
