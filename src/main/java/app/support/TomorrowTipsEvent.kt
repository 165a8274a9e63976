package app.support

/**
 * The come-back-tomorrow tips event of the withdrawal pages ([EmptyHolder2], the name
 * FakeWithdrawalDialog hears it under) under the name RealWithdrawalDialog uses. FakeWithdrawalPresenter
 * posts it when the arrives-tomorrow withdrawal is booked.
 */
typealias TomorrowTipsEvent = EmptyHolder2
