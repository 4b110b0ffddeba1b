package app.event

/**
 * Empty marker event; every instance carries exactly the same information.
 */
class StatusRefreshEvent : BaseEvent()
