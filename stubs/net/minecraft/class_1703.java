package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's ScreenHandler (AbstractContainerMenu): its slots. */
public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
}
