// Stand-in for the game with Fabric Loader: loads the mod from fabric.mod.json, places the disenchanter
// in a server world beside one player, and plays that player's actions, one command a line.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.server.MinecraftServer;

public class StandInGame {
    public static final class_2338 BLOCK_POS = new class_2338(0, 64, 0);
    private static boolean loaded;
    private final PrintStream out;
    public final class_3218 world;
    public final class_3222 player;
    private final class_310 client = class_310.method_1551();
    private double mouseX;
    private double mouseY;

    public static void main(String[] args) throws IOException {
        StandInGame game = new StandInGame(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            game.command(line);
        }
    }

    public StandInGame(PrintStream out) {
        this.out = out;
        load(out);
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        world = server.method_30002();
        class_2248 block = class_7923.field_41175.method_63535(class_2960.method_60655("custom-disenchanter", "disenchanter_block"));
        world.method_8501(BLOCK_POS, block.method_9564());
        player = new class_3222(world);
        player.method_5814(0.5, 64, 2.5);
        client.field_1724 = player;
        client.method_1507(null);
        out.println("placed " + class_7923.field_41175.method_10221(block) + " at " + BLOCK_POS + "; player at 0.5 64 2.5");
    }

    /**
     * Once a process, as Fabric does: the game's own items, then every main and every client
     * entrypoint that fabric.mod.json names, created by class name.
     */
    private static synchronized void load(PrintStream out) {
        if (loaded) {
            return;
        }
        loaded = true;
        try (Reader reader = new InputStreamReader(Objects.requireNonNull(
                StandInGame.class.getClassLoader().getResourceAsStream("fabric.mod.json")), StandardCharsets.UTF_8)) {
            Class.forName("net.minecraft.class_1802");
            JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
            // Each entry is read as a plain class name and built with its no-argument constructor,
            // and a missing main or client key fails here; Fabric Loader also accepts object
            // entries with an adapter and a value, and treats a missing key as no entrypoints.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) create(name)).onInitialize();
                out.println("called main entrypoint " + name.getAsString());
            }
            // Client entrypoints run in every process here, after all main ones; Fabric Loader
            // runs them only in a client environment.
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) create(name)).onInitializeClient();
                out.println("called client entrypoint " + name.getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        out.println("building blocks tab: " + ItemGroupEvents.buildEntries(class_7706.field_40195));
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /**
     * Runs one command and prints what happened, then the messages and item entities it caused.
     */
    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        if (line.isBlank() || words[0].startsWith("#")) {
            return;
        }
        int messages = player.messages.size();
        int entities = world.entities.size();
        try {
            switch (words[0]) {
                case "give" -> give(words);
                case "use" -> {
                    class_2680 state = world.method_8320(BLOCK_POS);
                    if (state == null) {
                        throw new IllegalStateException("no block at " + BLOCK_POS);
                    }
                    state.method_26204().method_55766(state, world, BLOCK_POS, player, new class_3965());
                    out.println(client.field_1755 == null ? "no screen opened" : "opened screen " + client.field_1755.field_22785.getString());
                }
                case "shift" -> {
                    if (player.field_7512 == null) {
                        throw new IllegalStateException("no menu open");
                    }
                    out.println("shift-click moved " + describe(player.field_7512.method_7601(player, Integer.parseInt(words[1]))));
                }
                case "click", "drag", "release", "scroll" -> mouse(words);
                case "draw" -> {
                    BufferedImage image = new BufferedImage(class_310.WINDOW_WIDTH, class_310.WINDOW_HEIGHT, BufferedImage.TYPE_INT_ARGB);
                    List<String> texts = render(image).texts;
                    ImageIO.write(image, "png", new File(words[1]));
                    out.println("drew " + words[1]);
                    texts.forEach(text -> out.println("  text at " + text));
                }
                case "tp" -> {
                    player.method_5814(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                    out.println("player at " + words[1] + " " + words[2] + " " + words[3]);
                }
                case "reload" -> {
                    class_11372 saved = new class_11372();
                    blockEntity().method_11007(saved);
                    class_2586 reloaded = blockEntity().method_11017().method_11032(BLOCK_POS, world.method_8320(BLOCK_POS));
                    reloaded.method_11014(new class_11368(saved.data));
                    world.method_8438(reloaded);
                    out.println("saved and loaded the block entity at " + BLOCK_POS);
                }
                case "break" -> out.println(world.method_8650(BLOCK_POS, false) ? "removed the block at " + BLOCK_POS : "no block at " + BLOCK_POS);
                case "inv" -> {
                    for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
                        if (!player.method_31548().method_5438(slot).method_7960()) {
                            out.println("player slot " + slot + ": " + describe(player.method_31548().method_5438(slot)));
                        }
                    }
                    out.println("disenchanter slot 0: " + describe(((class_1263) blockEntity()).method_5438(0)));
                }
                default -> throw new IllegalArgumentException("unknown command " + words[0]);
            }
        } catch (RuntimeException | IOException e) {
            out.println("error: " + e.getMessage());
        }
        player.messages.subList(messages, player.messages.size()).forEach(message -> out.println("message: " + message));
        for (class_1297 entity : world.entities.subList(entities, world.entities.size())) {
            if (entity instanceof class_1542 item) {
                out.println("item entity spawned: " + describe(item.method_6983()) + " at "
                        + item.method_23317() + " " + item.method_23318() + " " + item.method_23321());
            }
        }
    }

    /**
     * give ITEM [COUNT] [ENCHANTMENT=LEVEL ...]
     */
    private void give(String[] words) {
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(words[1]));
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + words[1]);
        }
        int next = 2;
        int count = words.length > 2 && words[2].matches("\\d+") ? Integer.parseInt(words[next++]) : 1;
        class_1799 stack = new class_1799(item, count);
        class_2378<class_1887> enchantments = player.method_56673().method_30530(class_7924.field_41265);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        for (; next < words.length; next++) {
            String[] enchantment = words[next].split("=", 2);
            builder.method_57547(enchantments.method_10223(class_2960.method_60654(enchantment[0]))
                    .orElseThrow(() -> new IllegalArgumentException("unknown enchantment " + enchantment[0])),
                    Integer.parseInt(enchantment[enchantment.length - 1]));
        }
        if (!builder.method_57549().method_57543()) {
            stack.method_57379(class_9334.field_49633, builder.method_57549());
        }
        String given = describe(stack);
        out.println(player.method_31548().method_7394(stack) ? "gave " + given : "inventory full: " + given);
    }

    private void mouse(String[] words) {
        class_437 screen = client.field_1755;
        if (screen == null) {
            throw new IllegalStateException("no screen open");
        }
        double x = Double.parseDouble(words[1]);
        double y = Double.parseDouble(words[2]);
        double deltaX = x - mouseX;
        double deltaY = y - mouseY;
        mouseX = x;
        mouseY = y;
        render(new BufferedImage(class_310.WINDOW_WIDTH, class_310.WINDOW_HEIGHT, BufferedImage.TYPE_INT_ARGB));
        boolean handled = switch (words[0]) {
            case "click" -> screen.method_25402(x, y, 0);
            case "drag" -> screen.method_25403(x, y, 0, deltaX, deltaY);
            case "release" -> screen.method_25406(x, y, 0);
            default -> screen.method_25401(x, y, 0, Double.parseDouble(words[3]));
        };
        out.println(words[0] + " at " + words[1] + " " + words[2] + (handled ? ": taken by the screen" : ": not taken"));
    }

    /**
     * Draws a frame of the open screen, with the mouse where the last mouse command left it.
     */
    public class_332 render(BufferedImage image) {
        if (client.field_1755 == null) {
            throw new IllegalStateException("no screen open");
        }
        class_332 context = new class_332(image, class_310.GUI_SCALE);
        client.field_1755.method_25394(context, (int) mouseX, (int) mouseY, 0);
        return context;
    }

    private class_2586 blockEntity() {
        class_2586 blockEntity = world.method_8321(BLOCK_POS);
        if (blockEntity == null) {
            throw new IllegalStateException("no block entity at " + BLOCK_POS);
        }
        return blockEntity;
    }

    private static String describe(class_1799 stack) {
        if (stack.method_7960()) {
            return "nothing";
        }
        Integer repairCost = stack.method_58695(class_9334.field_49639, null);
        return stack.method_7909() + " x" + stack.method_7947()
                + levels(" enchantments", stack.method_58695(class_9334.field_49633, class_9304.field_49385))
                + levels(" stored", stack.method_58695(class_9334.field_49643, class_9304.field_49385))
                + (repairCost == null ? "" : " repair cost " + repairCost);
    }

    private static String levels(String label, class_9304 enchantments) {
        StringJoiner joiner = new StringJoiner(" ", label + " ", "").setEmptyValue("");
        for (class_6880<class_1887> entry : enchantments.method_57534()) {
            joiner.add(entry.method_40230().map(key -> key.method_29177().toString()).orElse("?") + "=" + enchantments.method_57536(entry));
        }
        return joiner.toString();
    }
}
