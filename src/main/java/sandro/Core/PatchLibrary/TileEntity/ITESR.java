package sandro.Core.PatchLibrary.TileEntity;

/**
 * A tile entity drawn by a special renderer. The class must also have a public static
 * getTileEntitySpecialRenderer() giving that renderer; RegistryLibrary calls it on the client.
 */
public interface ITESR {
}
