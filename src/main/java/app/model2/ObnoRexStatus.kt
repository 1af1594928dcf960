package app.model2

/** The state of a plan job (ObnoRexDetail.status, read from its taskStatus code). */
enum class ObnoRexStatus { NOT_STARTED, PICK_UP, PROCESSING, HAVE_MISS, FINISHED }
