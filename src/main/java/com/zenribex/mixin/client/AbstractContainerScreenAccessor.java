package com.zenribex.mixin.client;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Exposes the GUI origin (top-left corner of the container panel). */
@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {
    /**
     * Prefixed method names keep these accessors from clashing with other mixins on this class.
     */
    @Accessor("leftPos") int zenribex$getLeftPos();
    @Accessor("topPos")  int zenribex$getTopPos();
}
