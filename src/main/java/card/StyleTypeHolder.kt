/*
 * A contract for objects whose style type can be read and changed as an integer.
 */
package card

interface StyleTypeHolder {
    var styleType: Int
}
