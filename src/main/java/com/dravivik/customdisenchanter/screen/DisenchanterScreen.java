/*
 * Client screen for the disenchanter. It draws a custom panel with the input slot, a scrollable
 * list of enchantment buttons for the stack in the block entity's slot 0, and the player inventory
 * grid. Clicking a button sends a RemoveEnchantmentC2SPacket with the block position and the
 * enchantment's id. The button list is rebuilt from that stack on init, on every scroll change and
 * at the start of each frame. The mouse-wheel, thumb-drag, click hit-testing and both drawing
 * passes all share scrollOffset and maxScroll. The background is drawn in method_2389, and
 * buttons, title and labels are drawn in method_25394 after super.
 */
package com.dravivik.customdisenchanter.screen;

import com.dravivik.customdisenchanter.network.RemoveEnchantmentC2SPacket;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_465;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

@Environment(EnvType.CLIENT)
public class DisenchanterScreen extends class_465<DisenchanterScreenHandler> {

    /**
     * Height of the visible list window in pixels. Each row takes BUTTON_HEIGHT + BUTTON_SPACING =
     * 22 px, so three rows (66 px) fit and a fourth raises maxScroll above zero.
     */
    private static final int SCROLL_AREA_HEIGHT = 70;
    private static final int SCROLL_AREA_Y = 54;
    private static final int BUTTON_HEIGHT = 20;
    private static final int BUTTON_SPACING = 2;

    /**
     * Rebuilt from scratch by updateEnchantmentButtons. Stored coordinates already include the
     * screen origin and scrollOffset, so they are only valid until the next rebuild.
     */
    private final List<EnchantmentButton> enchantmentButtons = new ArrayList<>();

    // Animation state
    private int frameCount = 0;
    /**
     * Stays in the range 0..1 and is recomputed from frameCount each frame. It drives the alpha
     * and size of the empty-slot glow and hint text.
     */
    private float pulseAnimation = 0;

    // Scroll state
    private int scrollOffset = 0;
    /**
     * Zero means the list fits in the window. Every scrollbar path checks maxScroll > 0 first,
     * which also keeps the scrollOffset / maxScroll divisions from dividing by zero.
     */
    private int maxScroll = 0;
    /**
     * Set by a left click on the thumb and cleared by a left release. While true, left drags set
     * scrollOffset from the cursor.
     */
    private boolean isDraggingScrollbar = false;

    public DisenchanterScreen(DisenchanterScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // field_2779 and field_2792 are used below as the panel's height and width when drawing
        // and centring the title.
        this.field_2779 = 230;
        this.field_2792 = 210;
        // Move the default labels off-screen; the screen draws its own
        this.field_25270 = 10000;
        this.field_25268 = 10000;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Builds the first button list. method_25394 rebuilds it again at the start of every
        // frame.
        updateEnchantmentButtons();
    }

    /**
     * Rebuilds the buttons from the displayed stack's enchantments, in the order method_57534
     * returns them. Button i sits at y = top + 54 + i*22 - scrollOffset. An empty stack or an
     * empty enchantment set resets both scroll values to 0 and leaves the list empty.
     */
    private void updateEnchantmentButtons() {
        enchantmentButtons.clear();

        class_1799 displayedStack = getDisplayedStack();
        if (displayedStack.method_7960()) {
            maxScroll = 0;
            scrollOffset = 0;
            return;
        }

        class_9304 enchantments = getDisplayedEnchantments();
        if (enchantments.method_57543()) {
            maxScroll = 0;
            scrollOffset = 0;
            return;
        }

        int index = 0;
        for (class_6880<class_1887> entry : enchantments.method_57534()) {
            int buttonX = this.field_2776 + 110;
            // Example: with index 2 and scrollOffset 10, the button lands at top + 54 + 44 - 10 =
            // top + 88. It spans top+88..top+108, inside the window top+54..top+124, so it is
            // drawn.
            int buttonY = this.field_2800 + SCROLL_AREA_Y + (index * (BUTTON_HEIGHT + BUTTON_SPACING)) - scrollOffset;
            int level = enchantments.method_57536(entry);

            String enchantmentName = entry.comp_349().comp_2686().getString();
            // The numeral is shown only when the enchantment's method_8183 value exceeds 1.
            // Otherwise the label is blank, and renderEnchantmentButton gives the name the full
            // button width.
            String levelLabel = entry.comp_349().method_8183() > 1
                    ? getRomanNumeral(level)
                    : "";

            enchantmentButtons.add(new EnchantmentButton(
                    entry,
                    enchantmentName,
                    levelLabel,
                    buttonX,
                    buttonY,
                    86,
                    BUTTON_HEIGHT
            ));

            index++;
        }

        // Example: 5 entries give a height of 110, so maxScroll = 110 - 70 = 40. Clamping
        // scrollOffset afterwards pulls it back into range when the list shrinks, for example
        // after an enchantment is removed.
        int totalHeight = index * (BUTTON_HEIGHT + BUTTON_SPACING);
        maxScroll = Math.max(0, totalHeight - SCROLL_AREA_HEIGHT);
        scrollOffset = class_3532.method_15340(scrollOffset, 0, maxScroll);
    }

    private class_1799 getDisplayedStack() {
        // The handler returns null when it has no block entity. Falling back to the empty stack
        // sends every caller down its empty-item branch instead of failing.
        if (field_2797.getBlockEntity() == null) return class_1799.field_8037;
        return field_2797.getBlockEntity().method_5438(0);
    }

    private class_9304 getDisplayedEnchantments() {
        class_1799 stack = getDisplayedStack();
        // The second argument is the fallback for a stack without the component, so callers always
        // get a set they can test with method_57543.
        return stack.method_58695(class_9334.field_49633, class_9304.field_49385);
    }

    /**
     * Values 1 to 10 map to numerals. Anything else, including 0, negatives and values above 10,
     * falls back to decimal, so 12 becomes "12".
     */
    private String getRomanNumeral(int number) {
        return switch (number) {
            case 1 -> "I";
            case 2 -> "II";
            case 3 -> "III";
            case 4 -> "IV";
            case 5 -> "V";
            case 6 -> "VI";
            case 7 -> "VII";
            case 8 -> "VIII";
            case 9 -> "IX";
            case 10 -> "X";
            default -> String.valueOf(number);
        };
    }

    /**
     * When the entry has no registry key, the id falls back to minecraft:unknown, and that id is
     * still sent.
     */
    private void onEnchantmentButtonPressed(class_6880<class_1887> regEntry) {
        // Extract the RegistryEntry's underlying ID and send to server
        class_2960 enchantmentId = regEntry.method_40230()
                .map(key -> key.method_29177())
                .orElse(class_2960.method_60655("minecraft", "unknown"));

        // Only the position and id go to the server; the screen itself does not change the stack.
        // The list reflects the result when the next frame rebuilds it from the block entity's
        // slot.
        ClientPlayNetworking.send(new RemoveEnchantmentC2SPacket(
                field_2797.getBlockPos(),
                enchantmentId
        ));
    }

    /**
     * The wheel scrolls only while the cursor is inside the list area, x from left+110 to left+202
     * and the 70 px window. Each unit of verticalAmount moves 10 px, and positive values scroll
     * toward the top. Example: offset 15 with amount -1 becomes 25, clamped to 0..maxScroll. The
     * list is rebuilt right away so hit-testing uses the new positions.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (maxScroll > 0) {
            int scrollAreaLeft = this.field_2776 + 110;
            int scrollAreaRight = this.field_2776 + 202;
            int scrollAreaTop = this.field_2800 + SCROLL_AREA_Y;
            int scrollAreaBottom = this.field_2800 + SCROLL_AREA_Y + SCROLL_AREA_HEIGHT;

            if (mouseX >= scrollAreaLeft && mouseX <= scrollAreaRight &&
                    mouseY >= scrollAreaTop && mouseY <= scrollAreaBottom) {

                scrollOffset = (int) class_3532.method_15350(scrollOffset - verticalAmount * 10, 0, maxScroll);
                updateEnchantmentButtons();
                return true;
            }
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    /**
     * A left click first checks the scrollbar thumb, then the buttons. The thumb test uses the
     * same geometry as the drawing: track starts 2 px below the window top, 54 px of travel, thumb
     * 12 px tall and 4 px wide with inclusive edges. Example: offset 20 of maxScroll 40 puts the
     * thumb at trackTop + 27.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == 0) {
            if (maxScroll > 0) {
                int scrollBarX = this.field_2776 + 199;
                int scrollBarTop = this.field_2800 + SCROLL_AREA_Y + 2;
                float scrollPercent = (float) scrollOffset / maxScroll;
                int thumbY = scrollBarTop + (int) (scrollPercent * 54);

                if (mouseX >= scrollBarX && mouseX <= scrollBarX + 3 &&
                        mouseY >= thumbY && mouseY <= thumbY + 12) {
                    isDraggingScrollbar = true;
                    return true;
                }
            }

            for (EnchantmentButton enchantmentButton : enchantmentButtons) {
                // Partly clipped buttons are not drawn, so they are also not clickable. Only the
                // first hit is handled.
                if (isButtonVisible(enchantmentButton) && isMouseOverButton(mouseX, mouseY, enchantmentButton)) {
                    onEnchantmentButtonPressed(enchantmentButton.enchantment);
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Any left release ends a drag, even one that started outside the thumb.
            isDraggingScrollbar = false;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (isDraggingScrollbar && button == 0 && maxScroll > 0) {
            int scrollBarTop = this.field_2800 + SCROLL_AREA_Y + 2;
            int scrollableHeight = 54;
            // Subtracting 6 centres the 12 px thumb on the cursor. Example: mouseY = trackTop + 33
            // gives (33 - 6) / 54 = 0.5, so scrollOffset = maxScroll / 2. Positions past either
            // end are clamped by method_15363.
            float percent = (float) (mouseY - scrollBarTop - 6) / scrollableHeight;
            scrollOffset = (int) class_3532.method_15363(percent * maxScroll, 0, maxScroll);
            updateEnchantmentButtons();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    /**
     * Background layer only. The slot squares drawn here use the same coordinates as the slots
     * added in DisenchanterScreenHandler.initializeSlots: input at 47,64, grid at 27 + col*18, 146
     * + row*18, hotbar at y 204.
     */
    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = this.field_2776;
        int y = this.field_2800;

        // === MAIN BACKGROUND ===
        drawGradientRect(context, x, y, x + field_2792, y + field_2779,
                0xFF1E1E2E, 0xFF141420);

        // Outer glow border
        context.method_25294(x - 2, y - 2, x + field_2792 + 2, y - 1, 0xFF6366F1);
        context.method_25294(x - 2, y - 2, x - 1, y + field_2779 + 2, 0xFF6366F1);
        context.method_25294(x + field_2792 + 1, y - 2, x + field_2792 + 2, y + field_2779 + 2, 0xFF4338CA);
        context.method_25294(x - 2, y + field_2779 + 1, x + field_2792 + 2, y + field_2779 + 2, 0xFF4338CA);

        // Inner dark border
        context.method_25294(x - 1, y - 1, x + field_2792 + 1, y, 0xFF000000);
        context.method_25294(x - 1, y - 1, x, y + field_2779 + 1, 0xFF000000);
        context.method_25294(x + field_2792, y - 1, x + field_2792 + 1, y + field_2779 + 1, 0xFF2A2A40);
        context.method_25294(x - 1, y + field_2779, x + field_2792 + 1, y + field_2779 + 1, 0xFF2A2A40);

        // === HEADER SECTION ===
        drawGradientRect(context, x, y, x + field_2792, y + 24,
                0xFF5B21B6, 0xFF4C1D95);
        context.method_25294(x, y + 24, x + field_2792, y + 25, 0xFF000000);

        // Header accent line
        drawGradientRect(context, x + 10, y + 25, x + field_2792 - 10, y + 27,
                0xFF8B5CF6, 0xFF6366F1);

        // === LEFT PANEL - ITEM SLOT ===
        drawModernPanel(context, x + 8, y + 32, 95, 100, 0xFF262636, 0xFF1A1A28);

        // Panel header
        drawGradientRect(context, x + 9, y + 33, x + 102, y + 46, 0xFF4C1D95, 0xFF3B0764);

        // Item slot with modern styling
        int itemSlotX = x + 47;
        int itemSlotY = y + 64;

        // Animated item placeholder glow
        class_1799 displayedStack = getDisplayedStack();
        if (displayedStack.method_7960()) {
            // glowSize grows from 20 to 26 px and glowAlpha from 40 to 120 as pulseAnimation goes
            // from 0 to 1. The alpha is shifted into the top byte of the RGB value.
            int glowSize = 20 + (int)(pulseAnimation * 6);
            int glowAlpha = (int)(pulseAnimation * 80) + 40;
            int glowColor = (glowAlpha << 24) | 0x8B5CF6;
            context.method_25294(itemSlotX - glowSize/2, itemSlotY - glowSize/2,
                    itemSlotX + 16 + glowSize/2, itemSlotY + 16 + glowSize/2, glowColor);
        }

        drawModernSlot(context, itemSlotX, itemSlotY, displayedStack.method_7960());

        // === RIGHT PANEL - ENCHANTMENTS ===
        drawModernPanel(context, x + 108, y + 32, 94, 100, 0xFF1A1A28, 0xFF0F0F1C);

        // Panel header
        drawGradientRect(context, x + 109, y + 33, x + 201, y + 51, 0xFFF59E0B, 0xFFD97706);
        context.method_25294(x + 109, y + 51, x + 201, y + SCROLL_AREA_Y, 0xFF000000);

        // Scroll area background
        int scrollAreaX = x + 110;
        int scrollAreaY = y + SCROLL_AREA_Y;
        int scrollAreaWidth = 92;
        context.method_25294(scrollAreaX, scrollAreaY, scrollAreaX + scrollAreaWidth,
                scrollAreaY + SCROLL_AREA_HEIGHT, 0xFF0A0A14);

        // Scroll area border
        context.method_25294(scrollAreaX, scrollAreaY, scrollAreaX + scrollAreaWidth, scrollAreaY + 1, 0xFF3A3A5A);
        context.method_25294(scrollAreaX, scrollAreaY + SCROLL_AREA_HEIGHT - 1,
                scrollAreaX + scrollAreaWidth, scrollAreaY + SCROLL_AREA_HEIGHT, 0xFF3A3A5A);

        // Player inventory section divider
        drawGradientRect(context, x + 8, y + 136, x + 202, y + 138,
                0xFF6366F1, 0xFF4C1D95);

        // === PLAYER INVENTORY ===
        // Main inventory
        drawModernPanel(context, x + 8, y + 141, 194, 81, 0xFF1A1A28, 0xFF0F0F1C);

        // Main inventory slots (3 rows)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Must match the slot x and y in the handler so the items render on these squares.
                int slotX = x + 27 + col * 18;
                int slotY = y + 146 + row * 18;
                drawModernSlot(context, slotX, slotY, false);
            }
        }

        // Hotbar slots
        for (int col = 0; col < 9; col++) {
            int slotX = x + 27 + col * 18;
            int slotY = y + 204;
            drawModernSlot(context, slotX, slotY, false);
        }

        // Scroll bar
        if (maxScroll > 0) {
            // Same thumb formula as the click test in method_25402. At scrollOffset == maxScroll
            // the thumb top is trackTop + 54 and its bottom is trackTop + 66, 2 px above the
            // window's bottom edge.
            float scrollPercent = (float) scrollOffset / maxScroll;
            int scrollBarHeight = 54;
            int scrollBarY = scrollAreaY + 2 + (int) (scrollPercent * scrollBarHeight);

            // Scrollbar track
            context.method_25294(x + 199, scrollAreaY + 2, x + 202,
                    scrollAreaY + SCROLL_AREA_HEIGHT - 2, 0xFF2A2A3A);

            // Scrollbar thumb
            drawGradientRect(context, x + 199, scrollBarY, x + 202, scrollBarY + 12, 0xFFFBBF24, 0xFFF59E0B);
            context.method_25294(x + 199, scrollBarY, x + 202, scrollBarY + 1, 0xFFFDE68A);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Update buttons and animations
        updateEnchantmentButtons();
        frameCount++;
        // Sine of frameCount * 0.08 remapped to 0..1, repeating about every 79 frames. The pulse
        // is counted per frame, so its speed follows the frame rate.
        pulseAnimation = (float) Math.sin(frameCount * 0.08) * 0.5f + 0.5f;

        // super runs after the background layer and before the overlays below, so buttons and text
        // are drawn over the slots.
        super.method_25394(context, mouseX, mouseY, delta);

        // Render enchantment buttons
        for (EnchantmentButton button : enchantmentButtons) {
            renderEnchantmentButton(context, button, mouseX, mouseY);
        }

        this.method_2380(context, mouseX, mouseY);

        int x = this.field_2776;
        int y = this.field_2800;

        // === HEADER TITLE ===
        String titleText = "✦ " + this.field_22785.getString() + " ✦";
        int titleWidth = this.field_22793.method_1727(titleText);
        context.method_51433(this.field_22793, titleText,
                x + (field_2792 - titleWidth) / 2, y + 8, 0xFFFBBF24, true);

        // === LABELS ===
        class_2561 itemLabel = class_2561.method_43470("⬡ ITEM");
        int itemLabelWidth = this.field_22793.method_27525(itemLabel);
        context.method_51439(this.field_22793, itemLabel,
                x + 55 - itemLabelWidth / 2, y + 37, 0xFFE0E0FF, false);

        class_2561 enchantmentLabel = class_2561.method_43470("✧ ENCHANTMENTS");
        int enchantmentLabelWidth = this.field_22793.method_27525(enchantmentLabel);
        context.method_51439(this.field_22793, enchantmentLabel,
                x + 155 - enchantmentLabelWidth / 2, y + 38, 0xFFFBBF24, false);

        // === ITEM SLOT DESCRIPTION ===
        class_1799 displayedStack = getDisplayedStack();
        if (displayedStack.method_7960()) {
            // Alpha pulses between 100 and 255, so the hint never fully fades.
            int alpha = (int)(pulseAnimation * 155) + 100;
            int textColor = (alpha << 24) | 0x8B5CF6;
            drawCenteredText(context, "⇩", x + 55, y + 86, textColor);
            drawCenteredText(context, "Place enchanted", x + 55, y + 96, textColor);
            drawCenteredText(context, "item here", x + 55, y + 106, textColor);

            // Hint text
            drawCenteredText(context, "← Click to remove", x + 155, y + 80, 0xFF6B7280);
            drawCenteredText(context, "enchantments", x + 155, y + 90, 0xFF6B7280);
        } else if (!displayedStack.method_7942()) {
            drawCenteredText(context, "⚠", x + 155, y + 72, 0xFFF59E0B);
            drawCenteredText(context, "This item has", x + 155, y + 84, 0xFFEF4444);
            drawCenteredText(context, "no enchantments", x + 155, y + 94, 0xFFEF4444);
        }
    }

    private void renderEnchantmentButton(class_332 context, EnchantmentButton button, int mouseX, int mouseY) {
        // Hidden buttons are skipped entirely rather than clipped.
        if (!isButtonVisible(button)) return;

        boolean hovered = isMouseOverButton(mouseX, mouseY, button);

        // Modern gradient background
        int bgTop = hovered ? 0xFF7C3AED : 0xFF1E1E2E;
        int bgBottom = hovered ? 0xFF5B21B6 : 0xFF14141F;
        drawGradientRect(context, button.x, button.y,
                button.x + button.width, button.y + button.height, bgTop, bgBottom);

        // Outer glow on hover
        if (hovered) {
            int glowColor = 0x24FBBF24;
            context.method_25294(button.x - 1, button.y,
                    button.x, button.y + button.height, glowColor);
            context.method_25294(button.x + button.width, button.y,
                    button.x + button.width + 1, button.y + button.height, glowColor);
        }

        // Border
        int borderColor = hovered ? 0xFFFBBF24 : 0xFF4A4A6A;
        context.method_25294(button.x, button.y, button.x + button.width, button.y + 1, borderColor);
        context.method_25294(button.x, button.y, button.x + 1, button.y + button.height, borderColor);
        context.method_25294(button.x + button.width - 1, button.y,
                button.x + button.width, button.y + button.height, 0xFF0A0A14);
        context.method_25294(button.x, button.y + button.height - 1,
                button.x + button.width, button.y + button.height, 0xFF0A0A14);

        // Text
        int textColor = hovered ? 0xFFFBBF24 : 0xFFE0E0FF;
        String icon = hovered ? "➤ " : "• ";

        // Center vertically in button
        int textX = button.x + 6;
        // For the 20 px button height this places the text 6 px below the top.
        int textY = button.y + (button.height - 8) / 2;

        // Render name and optionally level
        if (!button.levelLabel.isEmpty()) {
            int levelWidth = this.field_22793.method_1727(button.levelLabel);
            // The level is right-aligned 6 px from the button's right edge. The name is trimmed to
            // the space left of it minus a 4 px gap, and Math.max keeps that width from going
            // negative for very wide labels.
            int levelX = button.x + button.width - 6 - levelWidth;

            String trimmedName = this.field_22793.method_27523(
                    icon + button.name, Math.max(0, levelX - textX - 4));

            context.method_51433(this.field_22793, trimmedName,
                    textX, textY, textColor, true);
            context.method_51433(this.field_22793, button.levelLabel,
                    levelX, textY, textColor, true);
        } else {
            String trimmedText = this.field_22793.method_27523(
                    icon + button.name, button.width - 12);
            context.method_51433(this.field_22793, trimmedText,
                    textX, textY, textColor, true);
        }
    }

    /**
     * A button counts as visible only if it lies entirely inside the window. Example: at
     * scrollOffset 10 the first button starts at top + 44, above top + 54, so it is hidden.
     */
    private boolean isButtonVisible(EnchantmentButton button) {
        int scrollTop = this.field_2800 + SCROLL_AREA_Y;
        int scrollBottom = scrollTop + SCROLL_AREA_HEIGHT;
        int buttonTop = button.y;
        int buttonBottom = button.y + button.height;

        return buttonTop >= scrollTop && buttonBottom <= scrollBottom;
    }

    private boolean isMouseOverButton(double mouseX, double mouseY, EnchantmentButton button) {
        // Edges are inclusive, so a cursor on the right or bottom border pixel still counts as
        // over the button.
        return mouseX >= button.x && mouseX <= button.x + button.width &&
                mouseY >= button.y && mouseY <= button.y + button.height;
    }

    /**
     * Fills the panel with a vertical gradient, then draws a 1 px frame just outside it: lighter
     * on the top and left, darker on the right and bottom.
     */
    private void drawModernPanel(class_332 context, int x, int y, int width, int height,
                                 int colorTop, int colorBottom) {
        drawGradientRect(context, x, y, x + width, y + height, colorTop, colorBottom);
        context.method_25294(x - 1, y - 1, x + width + 1, y, 0xFF3A3A5A);
        context.method_25294(x - 1, y - 1, x, y + height + 1, 0xFF3A3A5A);
        context.method_25294(x + width, y - 1, x + width + 1, y + height + 1, 0xFF1A1A2A);
        context.method_25294(x - 1, y + height, x + width + 1, y + height + 1, 0xFF1A1A2A);
    }

    /**
     * Draws one row per pixel of height, interpolating red, green and blue linearly from color1 at
     * the top toward color2. The last row stops one step short of color2. Alpha is always forced
     * to 0xFF, so the inputs' alpha bytes are ignored. A zero or negative height draws nothing.
     */
    private void drawGradientRect(class_332 context, int x1, int y1, int x2, int y2, int color1, int color2) {
        int height = y2 - y1;
        for (int i = 0; i < height; i++) {
            float ratio = (float)i / height;

            int r1 = (color1 >> 16) & 0xFF;
            int g1 = (color1 >> 8) & 0xFF;
            int b1 = color1 & 0xFF;

            int r2 = (color2 >> 16) & 0xFF;
            int g2 = (color2 >> 8) & 0xFF;
            int b2 = color2 & 0xFF;

            int r = (int)(r1 + (r2 - r1) * ratio);
            int g = (int)(g1 + (g2 - g1) * ratio);
            int b = (int)(b1 + (b2 - b1) * ratio);

            int color = (0xFF << 24) | (r << 16) | (g << 8) | b;
            context.method_25294(x1, y1 + i, x2, y1 + i + 1, color);
        }
    }

    /**
     * Draws a 16 x 16 slot. When highlighted, the top and left border is violet and a second 1 px
     * inner accent line is added inside it.
     */
    private void drawModernSlot(class_332 context, int x, int y, boolean highlighted) {
        drawGradientRect(context, x, y, x + 16, y + 16, 0xFF0F0F1C, 0xFF0A0A14);

        int borderColor = highlighted ? 0xFF8B5CF6 : 0xFF2A2A3A;
        context.method_25294(x, y, x + 16, y + 1, borderColor);
        context.method_25294(x, y, x + 1, y + 16, borderColor);

        context.method_25294(x + 15, y, x + 16, y + 16, 0xFF4A4A5A);
        context.method_25294(x, y + 15, x + 16, y + 16, 0xFF4A4A5A);

        if (highlighted) {
            context.method_25294(x + 1, y + 1, x + 15, y + 2, 0xFF6366F1);
            context.method_25294(x + 1, y + 1, x + 2, y + 15, 0xFF6366F1);
        }
    }

    private void drawCenteredText(class_332 context, String text, int centerX, int y, int color) {
        int textWidth = this.field_22793.method_1727(text);
        // Integer halving shifts odd-width text half a pixel left; the shadow flag is off.
        context.method_51433(this.field_22793, text, centerX - textWidth / 2, y, color, false);
    }

    /**
     * An immutable snapshot of one row: the registry entry to send on click, display strings and
     * screen-space bounds.
     */
    @Environment(EnvType.CLIENT)
    private record EnchantmentButton(
            class_6880<class_1887> enchantment,
            String name,
            String levelLabel,
            int x,
            int y,
            int width,
            int height
    ) {}
}
