package com.galroza.rewardsapp.network.authhelper

/*
    Thrown when a 403 (Forbidden) response body is not an SFCC error,
    which means the Apigee token has to be requested again.
*/
class ApigeeTokenExpiredException : RuntimeException()
