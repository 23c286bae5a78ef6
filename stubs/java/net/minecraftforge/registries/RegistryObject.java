// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

/**
 * Holds its value directly, unlike Forge's lazy registry lookup.
 */
public record RegistryObject<T>(T get) implements Supplier<T> {
}
