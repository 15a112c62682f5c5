/*
 * Registers the mod's content once, at startup, through the ModInitializer entry point. It
 * registers a DisenchanterBlock, an item built from it, a block entity type bound to that block,
 * and a screen handler type whose opening data is a class_2338 position. The static fields start
 * null, and onInitialize fills them in a fixed order because each later registration reads an
 * earlier field. The item is then added to one item group, and ModMessages wires up the
 * client-to-server packet.
 */
package com.dravivik.customdisenchanter;

import com.dravivik.customdisenchanter.block.DisenchanterBlock;
import com.dravivik.customdisenchanter.block.entity.DisenchanterBlockEntity;
import com.dravivik.customdisenchanter.network.ModMessages;
import com.dravivik.customdisenchanter.screen.DisenchanterScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomDisenchanter implements ModInitializer {
	public static final String MOD_ID = "custom-disenchanter";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * The block and its item use the same path, "disenchanter_block", but sit under two different
	 * registry keys (field_41254 and field_41197), so the ids don't clash. Each key is also passed
	 * to its settings builder before construction.
	 */
	public static final class_5321<class_2248> DISENCHANTER_BLOCK_KEY = class_5321.method_29179(
			class_7924.field_41254,
			class_2960.method_60655(MOD_ID, "disenchanter_block")
	);
	public static final class_5321<class_1792> DISENCHANTER_BLOCK_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "disenchanter_block")
	);
	/**
	 * These fields are null until onInitialize runs, so anything that reads them earlier gets
	 * null. One example is the DisenchanterBlockEntity constructor.
	 */
	public static class_2248 DISENCHANTER_BLOCK;
	public static class_1792 DISENCHANTER_BLOCK_ITEM;
	public static class_2591<DisenchanterBlockEntity> DISENCHANTER_BLOCK_ENTITY;
	public static class_3917<DisenchanterScreenHandler> DISENCHANTER_SCREEN_HANDLER;

	@Override
	public void onInitialize() {
		LOGGER.info("Custom Disenchanter Mod - Initializing");
		DISENCHANTER_BLOCK = class_2378.method_39197(
				class_7923.field_41175,
				DISENCHANTER_BLOCK_KEY,
				new DisenchanterBlock(
						class_4970.class_2251.method_9637()
								.method_63500(DISENCHANTER_BLOCK_KEY)
								.method_31710(class_3620.field_16023)
								.method_9629(5.0f, 6.0f)
								.method_29292()
								.method_22488()
				)
		);
		DISENCHANTER_BLOCK_ITEM = class_2378.method_39197(
				class_7923.field_41178,
				DISENCHANTER_BLOCK_ITEM_KEY,
				new class_1747(
						DISENCHANTER_BLOCK,
						new class_1792.class_1793().method_63686(DISENCHANTER_BLOCK_ITEM_KEY)
				)
		);
		DISENCHANTER_BLOCK_ENTITY = class_2378.method_10230(
				class_7923.field_41181,
				class_2960.method_60655(MOD_ID, "disenchanter_block_entity"),
				FabricBlockEntityTypeBuilder
						.create(DisenchanterBlockEntity::new, DISENCHANTER_BLOCK)
						.build()
		);
		// The factory's pos argument is decoded with class_2338.field_48404, the same codec that
		// carries the value DisenchanterBlockEntity.getScreenOpeningData returns on the server.
		DISENCHANTER_SCREEN_HANDLER = class_2378.method_10230(
				class_7923.field_41187,
				class_2960.method_60655(MOD_ID, "disenchanter_menu"),
				new ExtendedScreenHandlerType<>(
						(syncId, playerInventory, pos) -> new DisenchanterScreenHandler(syncId, playerInventory, pos),
						class_2338.field_48404
				)
		);
		// The callback adds the item each time the entries of group class_7706.field_40195 are
		// built.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195)
				.register(content -> content.method_45421(DISENCHANTER_BLOCK_ITEM));
		ModMessages.register();
		LOGGER.info("Custom Disenchanter Mod - Initialized");
	}
}
