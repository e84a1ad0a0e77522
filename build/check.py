#!/usr/bin/env python3
"""Compiles src/main/java together with files from pending/ the way the build does (kotlinc with the
Java sources visible, then javac) and reports which of those pending files compile; --promote moves
them into src/main/java (git mv), so that the build keeps compiling. Run from the project's root:

  build/check.py [--promote] [--out DIR] [--show N] PATH...   PATH: files or folders under pending/

A file that fails is left out and the rest compiled again, until what is left compiles.
Errors in files already under src/main/java are reported and stop a promotion.
"""
import argparse, fcntl, os, re, shutil, subprocess, sys, tempfile, time
ap = argparse.ArgumentParser()
ap.add_argument('paths', nargs='*')
ap.add_argument('--promote', action='store_true')
ap.add_argument('--out', default=None, help='work folder (default: a new one under target/check)')
ap.add_argument('--show', type=int, default=8, help='error lines shown per failing file')
a = ap.parse_args()
root = os.getcwd()
m2 = os.path.expanduser('~/.m2/repository')
kv = re.search(r'<kotlin.version>([^<]+)<', open('pom.xml').read()).group(1)

def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

def git(*args):
    for _ in range(60):
        r = sh(['git', *args])
        if 'index.lock' not in r.stderr:
            return r
        time.sleep(1)
    return r

# At most SLOTS compiles at once on this machine (each takes a few GB): wait for a free slot.
SLOTS = int(os.environ.get('CHECK_SLOTS', '3'))
def take_slot():
    while True:
        for i in range(SLOTS):
            fd = open(f'/tmp/welneren-check-slot-{i}', 'w')
            try:
                fcntl.flock(fd, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return fd
            except OSError:
                fd.close()
        time.sleep(2)

os.makedirs('target/check', exist_ok=True)
import hashlib
# the class path and the R classes follow pom.xml, the resources and the manifest
pom_hash = hashlib.md5(b''.join(open(f, 'rb').read() for f in ['pom.xml', 'src/main/AndroidManifest.xml'] + sorted(
    os.path.join(d, n) for d, _, ns in os.walk('src/main/res') for n in ns))).hexdigest()
seen = open('target/compile-cp.pom').read() if os.path.exists('target/compile-cp.pom') else ''
if not os.path.isdir('target/android-classes') or not os.path.exists('target/compile-cp.txt') or seen != pom_hash:
    r = sh(['mvn', '-q', 'generate-sources', 'dependency:build-classpath', '-Dmdep.includeScope=test',
            '-Dmdep.outputFile=' + os.path.abspath('target/compile-cp.txt')])
    if r.returncode:
        sys.exit('mvn generate-sources failed:\n' + r.stdout[-3000:] + r.stderr[-3000:])
    open('target/compile-cp.pom', 'w').write(pom_hash)
if not os.path.exists('target/kotlinc-cp.txt') or 'serialization-compiler-plugin' not in open('target/kotlinc-cp.txt').read():
    d = tempfile.mkdtemp(dir='target/check')
    open(os.path.join(d, 'pom.xml'), 'w').write(f'''<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId>
<artifactId>kotlinc</artifactId><version>1</version><dependencies>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{kv}</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compose-compiler-plugin-embeddable</artifactId><version>{kv}</version></dependency>
<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId><version>{kv}</version></dependency>
</dependencies></project>''')
    r = sh(['mvn', '-q', '-f', os.path.join(d, 'pom.xml'), 'dependency:build-classpath',
            '-Dmdep.outputFile=' + os.path.abspath('target/kotlinc-cp.txt')])
    if r.returncode:
        sys.exit('could not resolve the Kotlin compiler:\n' + r.stdout[-3000:])
cp = [p for p in open('target/compile-cp.txt').read().strip().split(':') if p.endswith('.jar')]
cp = [os.path.abspath('target/android-classes')] + cp
kcp = open('target/kotlinc-cp.txt').read().strip()
compose = [p for p in kcp.split(':') if 'compose-compiler-plugin' in p][0]
serialization = [p for p in kcp.split(':') if 'serialization-compiler-plugin' in p][0]

out = a.out or tempfile.mkdtemp(dir='target/check')
os.makedirs(out, exist_ok=True)

def files_under(p):
    if os.path.isdir(p):
        return [os.path.join(dp, n) for dp, dn, fn in os.walk(p) for n in fn if n.endswith(('.java', '.kt'))]
    return [p]
main = set(files_under('src/main/java'))
cand = set()
for p in a.paths:
    for f in files_under(os.path.normpath(p)):
        if not f.startswith('pending/'):
            sys.exit(f'{f}: not under pending/')
        cand.add(f)
failed = {}

def errors_by_file(text, pat):
    errs = {}
    lines = text.split('\n')
    for i, l in enumerate(lines):
        m = re.match(pat, l)
        if m:
            f = os.path.relpath(os.path.abspath(m.group(1)), root)
            errs.setdefault(f, []).append('\n'.join(lines[i:i + 3]))
    return errs

slot = take_slot()
while True:
    srcs = sorted(main | cand)
    kts = [f for f in srcs if f.endswith('.kt')]
    javas = [f for f in srcs if f.endswith('.java')]
    kout = os.path.join(out, 'kt'); jout = os.path.join(out, 'java')
    shutil.rmtree(kout, ignore_errors=True); shutil.rmtree(jout, ignore_errors=True)
    errs = {}
    if kts:
        lst = os.path.join(out, 'kt-args.txt')
        open(lst, 'w').write('\n'.join(['-classpath', ':'.join(cp), '-d', kout, '-jvm-target', '17', '-nowarn',
                                         '-no-stdlib', '-no-reflect', '-Xplugin=' + compose, '-Xplugin=' + serialization] + [os.path.abspath(f) for f in kts + javas]))
        r = sh(['java', '-Xmx5g', '-Xss8m', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + lst])
        errs = errors_by_file(r.stdout + r.stderr, r'(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\d+:\d+:? (?:error: )?')
        if r.returncode and not errs:
            sys.exit('kotlinc failed:\n' + (r.stdout + r.stderr)[-4000:])
    if not errs and javas:
        lst = os.path.join(out, 'java-args.txt')
        open(lst, 'w').write('\n'.join(os.path.abspath(f) for f in javas))
        r = sh(['javac', '-J-Xmx4g', '-J-Xss8m', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                '--release', '17', '-cp', ':'.join(cp + [kout]), '-d', jout, '@' + lst])
        errs = errors_by_file(r.stderr, r'(/\S+?\.java):\d+: error: ')
        if r.returncode and not errs:
            sys.exit('javac failed:\n' + r.stderr[-4000:])
    if not errs:
        break
    bad_main = [f for f in errs if f in main]
    if bad_main:
        print('ERRORS IN src/main (the build is broken):')
        for f in bad_main:
            print('  ' + f); print('\n'.join('    ' + x for x in errs[f][:a.show]))
        sys.exit(2)
    for f, e in errs.items():
        if f in cand:
            cand.discard(f); failed[f] = e
    if not any(f in failed for f in errs):
        sys.exit('errors outside the candidates: ' + ' '.join(list(errs)[:10]))

for f in sorted(failed):
    print(f'FAIL {f} ({len(failed[f])} errors)')
    for e in failed[f][:a.show]:
        print('    ' + e.replace('\n', '\n    '))
for f in sorted(cand):
    print(f'OK   {f}')
print(f'{len(cand)} compile, {len(failed)} fail')
if a.promote and cand:
    for f in sorted(cand):
        dst = os.path.join('src/main/java', os.path.relpath(f, 'pending'))
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        if git('mv', f, dst).returncode:
            shutil.move(f, dst); git('add', dst)
    print(f'promoted {len(cand)} files into src/main/java')
if not a.out:
    shutil.rmtree(out, ignore_errors=True)
