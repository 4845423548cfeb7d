/*
 * Marker event class with no fields or behavior, identified only by type.
 */
package com.a3733.cwbgamebox.event

class NewBieGuideRxEvent
