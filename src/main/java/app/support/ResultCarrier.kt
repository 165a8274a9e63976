package app.support

interface ResultCarrier<R>
