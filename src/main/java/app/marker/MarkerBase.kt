/*
 * Marker interface that extends MeterButton and declares no members of its own.
 */
package app.marker

interface MarkerBase : MeterButton
