package status

typealias StatusPoller = app.sync.status.TransactionStatusController
