/*
 * Trust root index for OkHttp: CA certificates are grouped by subject principal when constructed.
 * A lookup takes a certificate's issuer principal, fetches the CAs with that subject, and checks
 * the certificate's signature against each CA's public key. The first CA whose key verifies is
 * returned, or null when none does. Two indexes are equal when their maps are.
 */
package tls.trust;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

import kotlin.jvm.internal.Intrinsics;

public final class CaCertificateIndex implements TrustRootIndex {

	/**
	 * Maps each X500Principal subject to a LinkedHashSet of the CA certificates with that subject,
	 * in insertion order.
	 */
	public final LinkedHashMap rootsByPrincipal;

	public CaCertificateIndex(X509Certificate... caCerts) {

		super();
		Intrinsics.checkNotNullParameter(caCerts, "caCerts");
		LinkedHashMap bySubject;
		bySubject = new LinkedHashMap();
		X509Certificate[] certs = caCerts;
		int count = caCerts.length;

		// An empty caCerts leaves the map empty, so findByIssuerAndSignature always returns null.
		// Several CAs may share a subject; they share one set, and equal certificates are kept once.
		for(int index = 0; index < count; ++index) {
			X509Certificate caCert = certs[index];
			X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
			// Throws if a certificate reports a null subject principal.
			Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
			Object existing;
			if (bySubject.containsKey(subjectX500Principal)) {
				existing = bySubject.get(subjectX500Principal);
			} else {
				LinkedHashSet created = new LinkedHashSet();
				bySubject.put(subjectX500Principal, created);
				existing = created;
			}
			Set subjectCerts = (Set)existing;
			subjectCerts.add(caCert);
		}

		this.rootsByPrincipal = bySubject;
	}


	@Override
	public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {

		// The issuer is matched against CA subjects through principal equality; an unknown issuer
		// returns null at once.
		Set equal = (Set)this.rootsByPrincipal.get(cert.getIssuerX500Principal());
		if (equal == null) {
			return null;
		} else {
			Iterator verified = equal.iterator();

			Object candidate;
			boolean verifies;
			// Candidates are tried in insertion order. If two CAs share a subject and the first's
			// key fails verification but the second's passes, the second is returned.
			do {
				if (!verified.hasNext()) {
					return null;
				}

				candidate = verified.next();
				X509Certificate it = (X509Certificate)candidate;
				try {
					((Certificate)cert).verify(it.getPublicKey());
					verifies = true;
				} catch (Exception e) {
					verifies = false;
				}
			} while (!verifies);

			return (X509Certificate)candidate;
		}
	}

	@Override
	public final boolean equals(Object other) {
		// Map and set equality ignore insertion order, so indexes built from the same certificates
		// in different orders are equal.
		return (Object)this == other || other instanceof CaCertificateIndex && Intrinsics.areEqual(((CaCertificateIndex)other).rootsByPrincipal, this.rootsByPrincipal);
	}

	@Override
	public final int hashCode() {
		// Derived from the same map as equals, so equal indexes have equal hash codes.
		return this.rootsByPrincipal.hashCode();
	}
}
