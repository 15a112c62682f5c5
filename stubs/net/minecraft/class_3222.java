// Stand-in for Minecraft's ServerPlayerEntity, with Fabric's opening of extended menus.
package net.minecraft;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /**
     * For an extended factory the opening data crosses to the client, which builds its own menu
     * with the type's factory and shows the screen bound to the type.
     */
    @Override
    public void method_17355(class_3908 factory) {
        super.method_17355(factory);
        if (factory instanceof ExtendedScreenHandlerFactory<?> extended
                && field_7512.method_17358() instanceof ExtendedScreenHandlerType<?, ?> type) {
            class_1703 clientHandler = type.createClientHandler(field_7512.field_7763, method_31548(), extended.getScreenOpeningData(this));
            class_3929.open(type, clientHandler, method_31548(), factory.method_5476());
        }
    }
}
