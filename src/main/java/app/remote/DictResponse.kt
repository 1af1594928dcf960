package app.remote

/** A dictionary entry (dictCode, dictName), the check pages' CheckDict under the name the tenant add-user page uses. */
typealias DictResponse = app.checkreceipt.CheckDict
