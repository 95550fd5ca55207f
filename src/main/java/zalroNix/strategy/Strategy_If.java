/*
 * Receives the returnId of each waypoint an item leaves, except 255.
 */
package zalroNix.strategy;

public interface Strategy_If {
    void itemPosCb(int returnId);
}
