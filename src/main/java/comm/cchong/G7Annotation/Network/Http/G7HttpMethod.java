/*
 * Request methods of G7HttpClient.send; only POST writes a form-encoded body.
 */
package comm.cchong.G7Annotation.Network.Http;

public enum G7HttpMethod {
	GET, POST
}
