package base

/** Marks a model the server sends as a response body. */
interface BaseResp
