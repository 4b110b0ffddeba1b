/*
 * Lists three door states: left open, right open and closed.
 */
package app.door;

public enum DoorState {
    LEFTOPEN,RIGHTOPEN,CLOSE;
    DoorState(){
    }
}
