package event

/**
 * Carries one posted event's content through a LiveData.
 */
class EventWrapper<out T>(val content: T)
