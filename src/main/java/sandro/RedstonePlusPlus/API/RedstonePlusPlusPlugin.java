package sandro.RedstonePlusPlus.API;

/**
 * This annotation is for Redstone++ mod/plugin registration.<br>
 * Annotated objects that implement IMovable are registered as movables.
 */
public @interface RedstonePlusPlusPlugin { }
