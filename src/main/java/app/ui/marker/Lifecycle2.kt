package app.ui.marker

/** Marker interface. */
interface Lifecycle2
