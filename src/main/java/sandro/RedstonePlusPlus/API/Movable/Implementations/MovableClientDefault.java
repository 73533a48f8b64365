/*
 * Implements IMovableClient without overriding anything, so each method keeps the interface
 * default.
 */
package sandro.RedstonePlusPlus.API.Movable.Implementations;

import sandro.RedstonePlusPlus.API.Movable.IMovableClient;

public class MovableClientDefault implements IMovableClient {
    public MovableClientDefault() {
    }
}
