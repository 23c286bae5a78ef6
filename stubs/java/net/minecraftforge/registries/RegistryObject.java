// Stand-in for Forge's RegistryObject: holds its value.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public record RegistryObject<T>(T get) implements Supplier<T> {
}
