// Stand-in for Fabric API's FabricDataGenerator: the data run's generator, to which providers are added.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
