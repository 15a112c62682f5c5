// Stand-in for Minecraft's HandledScreen: a menu's screen, centred, drawing its slots' stacks and labels.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    private final class_2561 playerInventoryTitle = class_2561.method_43471("container.inventory");
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_25269 = 8;
    protected int field_25270 = field_2779 - 94;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T method_17577() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
    }

    /**
     * Draws no slot highlight or cursor stack, and clicks never reach the slots, unlike the game's
     * HandledScreen.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            int x = field_2776 + slot.field_7873;
            int y = field_2800 + slot.field_7872;
            if (slot.method_7681()) {
                context.method_51427(slot.method_7677(), x, y);
                int count = slot.method_7677().method_7947();
                if (count > 1) {
                    String label = String.valueOf(count);
                    context.method_51433(field_22793, label, x + 17 - field_22793.method_1727(label), y + 9, 0xFFFFFFFF, true);
                }
            }
        }
        context.method_51439(field_22793, field_22785, field_2776 + field_25267, field_2800 + field_25268, 0xFF404040, false);
        context.method_51439(field_22793, playerInventoryTitle, field_2776 + field_25269, field_2800 + field_25270, 0xFF404040, false);
    }

    /**
     * Names the stack of the slot under the mouse.
     */
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            int x = field_2776 + slot.field_7873;
            int y = field_2800 + slot.field_7872;
            if (slot.method_7681() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                // Shows the item's toString, not the game's tooltip lines.
                context.method_51433(field_22793, slot.method_7677().method_7909().toString(), mouseX + 12, mouseY - 12, 0xFFFFFFFF, true);
            }
        }
    }
}
