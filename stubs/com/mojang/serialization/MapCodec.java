// Stand-in for Mojang DataFixerUpper's MapCodec: empty, as nothing here serializes a block.
package com.mojang.serialization;

public class MapCodec<A> {
}
