package com.telvodor.geld.backends.groww.entities;

/**
 * Body of a successful login. The session it opens comes back as cookies, so none of its fields
 * is read; a failed login answers with a ResponseError body instead.
 */
public class ResponseLogin {

}
