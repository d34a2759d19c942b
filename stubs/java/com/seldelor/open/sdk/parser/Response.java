// Stand-in for the cloud SDK behind ApiManager (not served by any registry): the base type of parsed answers.
package com.seldelor.open.sdk.parser;

public abstract class Response {
}
