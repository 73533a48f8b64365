/*
 * Declares a single no-argument init method that every patch implementation provides.
 */
package sandro.Core.PatchLibrary;

public interface IPatch {
	
	public void init();
	
}
