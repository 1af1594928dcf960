/*
 * Holds one fixed resource id; its name spells its value in hexadecimal.
 */
package app.task.resources;

public final class SingleResourceId {

    public static final int ID_7F0D0006 = 2131558406;
}
