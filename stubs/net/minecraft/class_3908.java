package net.minecraft;

/** Stand-in for Minecraft 1.20.1's NamedScreenHandlerFactory (MenuProvider). */
public interface class_3908 {
    /**
     * No sync id or player here, unlike the game's.
     */
    class_1703 createMenu(class_1661 inventory);
}
