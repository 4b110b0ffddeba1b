package app.ui.marker

/** Marker interface. */
interface Observable
